package Ea

/** The Link contract helper a NetworkClient is built with (SwitchingProvider case 5). */
interface LinkActivityContractHelper
