// Stand-ins for minified Retrofit names: the Response and Retrofit roles, aliases of the served retrofit2 classes.
package gp

typealias x_2<T> = retrofit2.Response<T>

typealias y_2 = retrofit2.Retrofit
