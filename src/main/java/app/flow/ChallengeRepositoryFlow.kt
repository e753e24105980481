package app.flow

import com.google.firebase.messaging.t

/**
 * The passive-challenge repository, one per process (InstanceFactory.provide keeps the first in
 * SingletonHolder); it holds what it was built with. Its suspend steps (start, prepare, process,
 * which the pending frames of this package resume) have no first-commit body.
 */
class ChallengeRepositoryFlow(val menuController: MenuController, val messaging: t?)
