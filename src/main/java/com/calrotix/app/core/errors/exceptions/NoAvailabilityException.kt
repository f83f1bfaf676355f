package com.calrotix.app.core.errors.exceptions

class NoAvailabilityException(message: String?) : Exception(message)
