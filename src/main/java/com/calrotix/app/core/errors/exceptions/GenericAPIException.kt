package com.calrotix.app.core.errors.exceptions

class GenericAPIException(message: String?) : Exception(message)
