// Stand-in for the Firestore query target role that a listen request is made for (used only as a type).
package app.firestore;

public interface Subscriber {
}
