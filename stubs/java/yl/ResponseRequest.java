package yl;

/**
 * Stand-in for a library-internal request type under a shrunk name (yl), as the
 * yl.ResponseHandler that analytics.resources.ResourceAttrs implements names it.
 */
public class ResponseRequest {
}
