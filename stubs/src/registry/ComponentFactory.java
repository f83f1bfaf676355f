// Stand-in for Firebase components' ComponentFactory role under a short name.
package registry;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
