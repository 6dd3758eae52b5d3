package app.config;

/** The footer tabs of MainActivity. */
public enum FooterTab {
    HOME,
    TICKET,
    ADS
}
