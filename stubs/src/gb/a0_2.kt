// Stand-in for a minified crash-report message type that app.storage.DispatchFunction encodes (used only as a type;
// its fields are whatever the report subclass holds).
package gb

abstract class a0_2
