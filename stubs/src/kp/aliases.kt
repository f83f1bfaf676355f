// Stand-ins for minified Retrofit names: the @POST, @Body and @Header annotations, aliases of the served ones.
package kp

typealias o_2 = retrofit2.http.POST

typealias a_2 = retrofit2.http.Body

typealias i_2 = retrofit2.http.Header
