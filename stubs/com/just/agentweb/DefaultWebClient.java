// Stand-in for AgentWeb's DefaultWebClient.
package com.just.agentweb;

public interface DefaultWebClient {
    enum OpenOtherPageWays { ASK }
}
