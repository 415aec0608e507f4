package com.tornevo.core.activity;

/**
 * Payment form for the current order kept in the payment view model.
 */
public class PaymentFormActivity extends androidx.appcompat.app.AppCompatActivity {
}
