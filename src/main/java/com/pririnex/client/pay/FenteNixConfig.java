package com.pririnex.client.pay;

/**
 * Settings handed to the payment SDK with each purchase; the app sets none of its own.
 */
public class FenteNixConfig {
}
