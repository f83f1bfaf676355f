// Stand-in for Firebase components' ComponentContainer role under the short name android.support.v4.media.PickupView
// uses (used only as a type).
package components;

public interface ComponentContainer {
}
