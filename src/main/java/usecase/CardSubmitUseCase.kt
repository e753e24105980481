package usecase

import payments.di.RuntimeFactory

/** A factory over three providers and a kind (PaymentModule.build: kind 15, shared by the root factories). */
class CardSubmitUseCase(first: Any?, second: Any?, third: Any?, kind: Int) : RuntimeFactory(kind, first, second, third)
