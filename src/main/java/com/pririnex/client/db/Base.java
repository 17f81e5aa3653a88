package com.pririnex.client.db;

/**
 * Base of the records kept in the client's databases; it adds no fields of its own.
 */
public class Base {
}
