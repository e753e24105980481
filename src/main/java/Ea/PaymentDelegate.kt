package Ea

/** The payment delegate a PaymentCoordinator drives; SwitchingProvider case 0 is its only caller. */
interface PaymentDelegate
