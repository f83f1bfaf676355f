package com.calrotix.app.core.errors.exceptions

class ServerUnknownException(message: String?) : Exception(message)
