/*
 * Runnable that fetches the consents stored for a controller id and routes the outcome to the
 * success or error callback. run performs the GET on whatever thread runs it and then hands the
 * response to ConsentLambda.
 */
package app.restore;

import app.consent.ui.ConsentLambda;
import app.http.HttpResponse;

import failures.SdkException;

import kotlin.jvm.functions.Function1;

import requests.RequestHandler;

/**
 * Asks the consent server for the consents stored under controllerId; the answer goes through
 * ConsentLambda kind 1 to onSuccess or onError; a failed request or an unreadable answer goes to onError.
 */
public final class RestoreSessionRequest implements Runnable {
    public final RequestHandler requestHandler;
    public final String controllerId;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final int options;

    public RestoreSessionRequest(RequestHandler requestHandler, String controllerId, Function1 onError, Function1 onSuccess, int options) {
        this.requestHandler = requestHandler;
        this.controllerId = controllerId;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.options = options;
    }

    @Override
    public void run() {
        try {
            // The controller id is appended to the path as it is, without encoding.
            HttpResponse response = this.requestHandler.get("/consents/" + this.controllerId);
            new ConsentLambda(this, this.onError, this.onSuccess, 1).invoke(response);
        } catch (Exception e) {
            // The original exception is kept as the cause, so onError can reach the underlying
            // failure.
            this.onError.invoke(new SdkException("Restore user session request failed", e));
        }
    }
}
