package yl;

/**
 * Stand-in for a library-internal callback under a shrunk name (yl), as
 * analytics.resources.ResourceAttrs implements it: told about the response to a request.
 */
public interface ResponseHandler {
    void onResponse(ResponseRequest request, ResponseBody response);
}
