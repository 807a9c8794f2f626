/*
 * Abstract subtype of a_2 that adds no members of its own.
 */
package app.request;

import T2.a_2;

public abstract class BaseRequestBuilder extends a_2 {}
