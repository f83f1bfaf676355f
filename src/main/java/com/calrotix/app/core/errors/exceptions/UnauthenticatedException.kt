package com.calrotix.app.core.errors.exceptions

class UnauthenticatedException(message: String?) : Exception(message)
