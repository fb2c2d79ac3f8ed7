/*
 * Sends consent data to the consent server and routes the outcome: success goes to ActionRunner
 * kind 0 and every failure to CallbackLambda kind 2. saveConsents opens one HTTP connection and
 * blocks the calling thread until the server answers or a timeout fires.
 */
package app.consent.buffer;

import app.db.CallbackLambda;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.logging.Logger;

import requests.RequestHandler;

import app.model.ConsentSettings;
import app.settings.SettingsService;

/**
 * Saves consents on the consent server at the request handler's baseUrl; a failed save goes to the device's consents buffer.
 */
public final class ConsentManager {
    public final SettingsService settingsService;
    public final DeviceStorage deviceStorage;
    public final DispatchScope dispatcher;
    public final Logger logger;
    /**
     * Supplies baseUrl, to which the request path is appended.
     */
    public final RequestHandler requestHandler;

    public ConsentManager(SettingsService settingsService, DeviceStorage deviceStorage, DispatchScope dispatcher, Logger logger, RequestHandler requestHandler) {
        this.settingsService = settingsService;
        this.deviceStorage = deviceStorage;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.requestHandler = requestHandler;
    }

    public ConsentSettings getSettings() {
        // Reads the settings service's current settings on every call instead of keeping a copy.
        return this.settingsService.currentSettings;
    }

    /**
     * POSTs the data as JSON to baseUrl/consents; a 2xx answer removes its buffer entries, anything else buffers it.
     */
    public static void saveConsents(ConsentManager manager, SaveConsentsData data) {
        try {
            // The path is plain concatenation: a baseUrl of X gives a POST to X/consents.
            HttpURLConnection connection = (HttpURLConnection) new URL(manager.requestHandler.baseUrl + "/consents").openConnection();
            // Ten-second limits apply to connecting and to reading the answer, so a stalled server
            // ends in the failure path instead of hanging.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // try-with-resources closes the body stream before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data.toJson().toString().getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the server's answer, and an IOException thrown here also
            // reaches the catch below.
            int status = connection.getResponseCode();
            connection.disconnect();
            // A 204 passes, while a 301 or a 500 throws, so the data takes the same failure path
            // as a network error.
            if (status < 200 || status > 299) {
                throw new IOException("Consents request failed with status " + status);
            }
        } catch (Exception e) {
            // Any exception, including a malformed URL or a non-2xx answer, passes the manager,
            // the data and the cause to CallbackLambda kind 2. The return keeps the success step
            // from running.
            new CallbackLambda(manager, 2, data).invoke(e);
            return;
        }
        // Reached only after a 2xx answer.
        new ActionRunner(manager, 0, data).invoke();
    }
}
