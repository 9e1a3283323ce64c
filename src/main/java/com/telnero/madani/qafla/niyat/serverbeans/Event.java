/*
 * Empty class with no fields, constructors or methods.
 */
package com.telnero.madani.qafla.niyat.serverbeans;

public class Event {
}
