/*
 * Maps numeric content-type codes 1 to 24 to upper-case names and back, and also acts as a
 * MediaCodecSelector that passes decoder lookup straight to MediaCodecUtil. typeName and
 * indexOfContentType work as a pair over the codes that contentTypeValues returns. The other
 * static helpers are small routines for string concatenation, int and float arithmetic, and
 * unsigned-long boxing. None of them share state.
 */
package android.support.v4.media;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import enums.EnumIndexer;

import java.util.List;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

import descriptors.Descriptor;

import common.TtsAnnotation;

public final class ContentTypes implements MediaCodecSelector {
    /**
     * Shared instance through which indexOfContentType reaches typeName, and usable wherever a
     * MediaCodecSelector is wanted; the class has no other fields, so sharing it carries no state.
     */
    public static final ContentTypes INSTANCE = new ContentTypes();

    /**
     * Picks the name by exact code, so 15 gives MEDIA_VIDEO. Any code outside 1..24, including the
     * 0 that indexOfContentType returns for no match, reaches throw null and raises a
     * NullPointerException.
     */
    public static final String typeName(int t) {
        String str;
        if (t == 1) {
            str = "COMMERCE_AUCTION";
        } else if (t == 2) {
            str = "COMMERCE_BUSINESS";
        } else if (t == 3) {
            str = "COMMERCE_OTHER";
        } else if (t == 4) {
            str = "COMMERCE_PRODUCT";
        } else if (t == 5) {
            str = "COMMERCE_RESTAURANT";
        } else if (t == 6) {
            str = "COMMERCE_SERVICE";
        } else if (t == 7) {
            str = "COMMERCE_TRAVEL_FLIGHT";
        } else if (t == 8) {
            str = "COMMERCE_TRAVEL_HOTEL";
        } else if (t == 9) {
            str = "COMMERCE_TRAVEL_OTHER";
        } else if (t == 10) {
            str = "GAME_STATE";
        } else if (t == 11) {
            str = "MEDIA_IMAGE";
        } else if (t == 12) {
            str = "MEDIA_MIXED";
        } else if (t == 13) {
            str = "MEDIA_MUSIC";
        } else if (t == 14) {
            str = "MEDIA_OTHER";
        } else if (t == 15) {
            str = "MEDIA_VIDEO";
        } else if (t == 16) {
            str = "OTHER";
        } else if (t == 17) {
            str = "TEXT_ARTICLE";
        } else if (t == 18) {
            str = "TEXT_BLOG";
        } else if (t == 19) {
            str = "TEXT_OTHER";
        } else if (t == 20) {
            str = "TEXT_RECIPE";
        } else if (t == 21) {
            str = "TEXT_REVIEW";
        } else if (t == 22) {
            str = "TEXT_SEARCH_RESULTS";
        } else if (t == 23) {
            str = "TEXT_STORY";
        } else {
            if (t != 24) {
                throw null;
            }
            str = "TEXT_TECHNICAL_DOC";
        }
        return str;
    }

    /**
     * Case-insensitive reverse lookup: scans the codes in array order and returns the first whose
     * name equals str, so "media_video" yields 15. Null, empty or unmatched text yields 0, which
     * typeName would reject.
     */
    public static final int indexOfContentType(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int[] values = contentTypeValues();
        for (int it : values) {
            if (INSTANCE.typeName(it).equalsIgnoreCase(str)) {
                return it;
            }
        }
        return 0;
    }

    public static Object invokeWithULong(long[] longs, int i, Function1 block) {
        // Element i of the raw long array is read as an unsigned value, boxed as ULong and handed
        // to block, whose result is returned as is.
        return block.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(longs, i)));
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecSelector
    public List getDecoderInfos(String mimeType, boolean secureDecodersExplicit, boolean tunnelingSupport) throws MediaCodecUtil.DecoderQueryException {
        // The arguments are passed through unchanged, so a DecoderQueryException from
        // MediaCodecUtil reaches the caller.
        return MediaCodecUtil.getDecoderInfos(mimeType, secureDecodersExplicit, tunnelingSupport);
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        // String concatenation turns a null fragment into the text "null" instead of failing.
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatDescriptor(String str, Descriptor descriptor, String str2) {
        return str + descriptor + str2;
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        // Appends to the caller's builder in place, so sb keeps the added text after the returned
        // snapshot.
        sb.append(i);
        sb.append(str);
        String sb2 = sb.toString();
        return sb2;
    }

    public static float interpolate(float progress, float start, float end, float tailWeight) {
        // end acts as a multiplier, not an end point: progress 0.5, start 0.25, end 2 and
        // tailWeight 1 give 0.25 * 2 + 1 = 1.5.
        return ((progress - start) * end) + tailWeight;
    }

    public static int scaleAdd(int base, int factor, int step, int offset) {
        // Int arithmetic wraps on overflow; 3, 4, 5, 6 gives 12 + 5 + 6 = 23.
        int i = (base * factor) + step + offset;
        return i;
    }

    public static int computeWithAnnotation(int i, int i2, TtsAnnotation ttsAnnotation, int i3, int i4) {
        // i and i2 are summed before being passed with i3 to the annotation, and i4 is added to
        // its result.
        int i5 = ttsAnnotation.compute(i + i2, i3) + i4;
        return i5;
    }

    public static final int[] contentTypeValues() {
        // Supplies the codes that indexOfContentType tries against typeName.
        return EnumIndexer.values(24);
    }
}
