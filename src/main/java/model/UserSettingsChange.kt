package model

/** A change of settings (PATCH v1/users/settings): the settings' own fields, only the choices that are set are sent. */
typealias UserSettingsChange = UserSettings
