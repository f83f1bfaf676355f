// Stand-in for a minified dagger-android name: an alias of the served dagger.android.HasAndroidInjector.
package li

typealias HasAndroidInjector = dagger.android.HasAndroidInjector
