// Stand-in for Firebase components' ComponentFactory role under the short name android.support.v4.media.PickupView
// uses.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
