/*
 * Exception that only passes its nullable message to Exception.
 */
package com.calrotix.app.core.di.exception

class UserNotFoundException(message:String?) : Exception(message) {
}
