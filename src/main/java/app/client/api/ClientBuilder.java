/*
 * Empty subclass of BaseClientBuilder that adds no members.
 */
package app.client.api;

import api.core.BaseClientBuilder;

public class ClientBuilder extends BaseClientBuilder {

}
