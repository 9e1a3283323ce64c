/*
 * Declares an empty public class with no fields or methods.
 */
package com.telnero.madani.qafla.niyat.carousel.layout;

public class CarouselLargeZoomPostLayoutListener {}
