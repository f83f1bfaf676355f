/*
 * A serializable holder for two nullable strings, both null until set.
 */
package model2

import java.io.Serializable

class TextPair : Serializable {
    var first: String? = null
    var second: String? = null
}
