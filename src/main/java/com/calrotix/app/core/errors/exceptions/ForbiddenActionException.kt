package com.calrotix.app.core.errors.exceptions

class ForbiddenActionException(message: String?) : Exception(message)
