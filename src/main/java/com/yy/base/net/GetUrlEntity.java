package com.yy.base.net;

/**
 * CDN config: pact_url + domain_url is the API base URL.
 */
public class GetUrlEntity {
    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }
}
