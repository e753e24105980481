package app.routing

import app.paymentsheet.coroutines.AnalyticsTracker
import app.repository.ChallengeRepository

/** Routes the passive challenge's requests through its own repository and tracker. */
class RequestRouter(val repository: ChallengeRepository, val tracker: AnalyticsTracker)
