package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/userhelp (ApiService.getUserHelp); the app reads no
 * field of it, only whether the call succeeded.
 */
public class UserHelpResponseModel {
}
