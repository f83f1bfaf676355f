/*
 * Serves as a ComponentFactory whose create step hands the container to
 * FirebaseMessagingRegistrar.a and returns its result. It also offers static helpers for char
 * boxing, string building and provider algorithm registration. INSTANCE is a ready factory object,
 * and the class holds no other state.
 */
package android.support.v4.media;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import kotlin.jvm.functions.Function1;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import components.ComponentContainer;
import components.ComponentFactory;

public final class PickupView implements ComponentFactory {
    public static final PickupView INSTANCE = new PickupView();

    public static Object invokeWithChar(CharSequence sequence, int i, Function1 block) {
        // charAt throws IndexOutOfBoundsException when i lies outside the sequence, before block
        // runs.
        return block.invoke(Character.valueOf(sequence.charAt(i)));
    }

    @Override // components.ComponentFactory
    public Object create(ComponentContainer container) {
        return FirebaseMessagingRegistrar.a(container);
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static void appendAndRegister(StringBuilder sb, String str, String str2, ConfigurableProvider cp, String str3) {
        sb.append(str);
        sb.append(str2);
        // Nothing is returned; sb keeps the text that was registered as the value under key str3.
        cp.addAlgorithm(str3, sb.toString());
    }
}
