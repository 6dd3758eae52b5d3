/*
 * Fixes the app's environment when the class is first loaded and derives from it the page URLs,
 * the API base URL, the train location URL and three per-environment key names, all as final
 * constants. The build string maps to a code of 1, 2 or 3, and nested switches on that code and on
 * the host type pick a host. The maas.baseUrl property replaces the page and API hosts but not the
 * train location URL or the key names.
 */
package app.config;

import errors.UnexpectedValueException;

public final class EnvConfig {

    public static final int environment;
    public static final String baseUrl;
    public static final String initialUrl;
    public static final String rootUrl;
    public static final String ticketUrl;
    public static final String adsUrl;
    public static final String menuUrl;
    public static final String odbReserveUpdateUrl;
    public static final String odbReserveSearchUrl;
    public static final String mySpotSearchUrl;
    public static final String shareCyclePortsSearchUrl;
    public static final String shareCyclePortSearchUrl;
    public static final String shareCycleInputIdUrl;
    public static final String adsPath;
    public static final String apiBaseUrl;
    public static final String trainLocationUrl;
    public static final String maasApiKeyName;
    public static final String paymentApiKeyName;
    public static final String appClientKeyName;

    static {
        String buildEnv = "production";
        // Only exact matches count: "stg" gives 2, "production" gives 3, and any other string
        // gives 1. With the fixed value above, environment is 3.
        environment = buildEnv.equals("developmen") ? 1 : buildEnv.equals("stg") ? 2 : buildEnv.equals("production") ? 3 : 1;
        // the host type is fixed, so every environment uses its last host
        int hostType = 3;
        // The setting maas.baseUrl (e.g. http://127.0.0.1:8080) points the pages and the API at another host.
        String localBaseUrl = System.getProperty("maas.baseUrl");

        // With the property set to a host H, baseUrl is H unchanged, so a trailing slash in H
        // would be doubled in rootUrl and the paths below. Without it, environment 3 and host type
        // 3 pick the production app host.
        baseUrl = localBaseUrl != null ? localBaseUrl : switch (environment) {
            case 1 -> switch (hostType) {
                case 1 -> "https://cdn-dev-1.example";
                case 2 -> "https://cdn-dev-2.example";
                case 3 -> "https://app-dev.transit.example";
                default -> throw new UnexpectedValueException((Object) null);
            };
            case 2 -> switch (hostType) {
                case 1 -> "https://cdn-stg-1.example";
                case 2 -> "https://cdn-stg-2.example";
                case 3 -> "https://app-stg.transit.example";
                default -> throw new UnexpectedValueException((Object) null);
            };
            case 3 -> switch (hostType) {
                case 1 -> "https://cdn-prod-1.example";
                case 2 -> "https://cdn-prod-2.example";
                case 3 -> "https://app.transit.example";
                default -> throw new UnexpectedValueException((Object) null);
            };
            // The default branches throw only for codes outside 1 to 3, which the values set above
            // never produce.
            default -> throw new UnexpectedValueException((Object) null);
        };
        // Each page URL is baseUrl plus a fixed path, so all of them follow the override; for a
        // base B, menuUrl is B/menu and mySpotSearchUrl is B/myspot/search.
        initialUrl = baseUrl + "/initial";
        rootUrl = baseUrl + "/";
        ticketUrl = baseUrl + "/ticket/my";
        adsUrl = baseUrl + "/ads";
        menuUrl = baseUrl + "/menu";
        odbReserveUpdateUrl = baseUrl + "/odb/reserve/update-ms";
        odbReserveSearchUrl = baseUrl + "/odb/reserve/ms-search";
        mySpotSearchUrl = baseUrl + "/" + "myspot/search";
        shareCyclePortsSearchUrl = baseUrl + "/" + "sharecycle/portssearch/list";
        shareCyclePortSearchUrl = baseUrl + "/" + "sharecycle/portsearch";
        shareCycleInputIdUrl = baseUrl + "/" + "sharecycle/input/id";
        adsPath = "/ads";

        // Mirrors the baseUrl choice with /api/ appended, so an override H gives H/api/; the two
        // switches have to be changed together when a host changes.
        apiBaseUrl = localBaseUrl != null ? localBaseUrl + "/api/" : switch (environment) {
            case 1 -> switch (hostType) {
                case 1 -> "https://cdn-dev-1.example/api/";
                case 2 -> "https://cdn-dev-2.example/api/";
                case 3 -> "https://app-dev.transit.example/api/";
                default -> throw new UnexpectedValueException((Object) null);
            };
            case 2 -> switch (hostType) {
                case 1 -> "https://cdn-stg-1.example/api/";
                case 2 -> "https://cdn-stg-2.example/api/";
                case 3 -> "https://app-stg.transit.example/api/";
                default -> throw new UnexpectedValueException((Object) null);
            };
            case 3 -> switch (hostType) {
                case 1 -> "https://cdn-prod-1.example/api/";
                case 2 -> "https://cdn-prod-2.example/api/";
                case 3 -> "https://app.transit.example/api/";
                default -> throw new UnexpectedValueException((Object) null);
            };
            default -> throw new UnexpectedValueException((Object) null);
        };
        // Chosen from the environment alone, so the override never redirects it; the fixed path is
        // appended after the switch's host, which already ends in a slash.
        trainLocationUrl = switch (environment) {
            case 1 -> "https://static-dev.transit.example/";
            case 2 -> "https://static-stg.transit.example/";
            case 3 -> "https://static.transit.example/";
            default -> throw new UnexpectedValueException((Object) null);
        } + "transit/cache/common/app/trainlocation";
        // These names ignore the override as well, so a run against a local host still uses the
        // names of the build environment.
        maasApiKeyName = switch (environment) {
            case 1 -> "maas-dev-ssm-maas-apikey";
            case 2 -> "maas-stg-ssm-maas-apikey";
            case 3 -> "maas-prod-ssm-maas-apikey";
            default -> throw new UnexpectedValueException((Object) null);
        };
        paymentApiKeyName = switch (environment) {
            case 1 -> "maas-dev-ssm-payment-apikey";
            case 2 -> "maas-stg-ssm-payment-apikey";
            case 3 -> "maas-prod-ssm-payment-apikey";
            default -> throw new UnexpectedValueException((Object) null);
        };
        appClientKeyName = switch (environment) {
            case 1 -> "maas-dev-ssm-app-client";
            case 2 -> "maas-stg-ssm-app-client";
            case 3 -> "maas-prod-ssm-app-client";
            default -> throw new UnexpectedValueException((Object) null);
        };
    }

    public enum ExitAction {
        BACK,
        CLOSE
    }

    public enum ErrorCode {
        CONNECT_ERROR,
        SERVER_REQUEST_ERROR,
        MYSPOT_REGISTER,
        NOT_LOGIN,
        NOT_FOUND_SPOT,
        NOT_FOUND_PORT,
        ROUTE, BUS_STATION
    }
}
