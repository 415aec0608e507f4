package messaging;

/**
 * Stand-in for a messaging library's token source under the name that app.runner.DispatchRunnable
 * (case 18) gives it: fetch() gets the token that the waiting task is given.
 */
public interface TokenFetcher {
    String fetch() throws Exception;
}
