/*
 * Declares a runnable task with two type parameters that run() doesn't use.
 */
package app.util.tasks

interface Task2<in IT, SL> {
    fun run()
}
