/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

public class ActivityViewCarousel
{
}
