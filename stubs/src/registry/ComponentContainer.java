// Stand-in for Firebase components' ComponentContainer role under a short name (used only as a type).
package registry;

public interface ComponentContainer {
}
