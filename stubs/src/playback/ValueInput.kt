// Stand-in for kotlinx.serialization's Decoder (library internal, under a minified package): the input that
// serialization.Deserializer reads from; no member of it is called in the first commit.
package playback

interface ValueInput
