// Stand-in for a minified SDK event type handed to the app's event callbacks (used only as a type).
package si

interface b_2
