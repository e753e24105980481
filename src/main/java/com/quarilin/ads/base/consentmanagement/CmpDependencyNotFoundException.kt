package com.quarilin.ads.base.consentmanagement

/** Thrown when consent is asked for but the consent platform's presenter is not in the app. */
class CmpDependencyNotFoundException :
    IllegalStateException("No consent platform presenter found: add the consent management dependency to present a consent form")
