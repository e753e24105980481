package selection

/** The selection kinds the payment launcher's view-model factory tells apart. */
interface CardPaymentSelection : Selection

interface PaymentSelection : Selection

interface SavedSelection : Selection
