// Stand-in for a minified interface that picker.PickerUtils implements: the device facts it writes as
// manufacturer(), sdkVersion() and model(), joined to useragent.BuildStore's (which PickerUtils also implements)
// so that PickerUtils serves as a BuildStore.
package hooks

import useragent.BuildStore

internal interface FocusHook : BuildStore {
    fun manufacturer(): String

    fun sdkVersion(): Int

    fun model(): String

    override val osVersionCode: Int get() = sdkVersion()

    override val osName: String get() = "Android"

    override val deviceName: String? get() = model()
}
