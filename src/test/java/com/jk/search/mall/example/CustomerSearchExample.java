/*
 * Command-line client of CustomerSearchApi: it starts a non-web Spring context that enables only
 * that Feign client and reads customer-search-example.properties, searches once, prints both
 * answers and closes. The arguments are the keyword, the user ID, then Spring options such as the
 * service URI.
 */
package com.jk.search.mall.example;

import com.jk.search.mall.api.customersearch.api.CustomerSearchApi;
import com.jk.search.mall.api.customersearch.request.EsSearchGoodsQueryReq;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.PropertySource;

/**
 * A caller's application: from a keyword and a user id it calls keywordSearch, then historyWords.
 */
@SpringBootApplication
@EnableFeignClients(clients = CustomerSearchApi.class)
@PropertySource("classpath:customer-search-example.properties")
public class CustomerSearchExample {

    public static void main(String[] args) {
        // The whole args array reaches Spring, which turns only the --options into properties.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(CustomerSearchExample.class)
                .web(WebApplicationType.NONE).run(args)) {
            CustomerSearchApi api = context.getBean(CustomerSearchApi.class);
            Long userId = Long.valueOf(args[1]);
            // The no-arg constructor keeps the paging defaults, page 1 of size 10.
            EsSearchGoodsQueryReq req = new EsSearchGoodsQueryReq();
            req.setKeyword(args[0]);
            System.out.println(api.keywordSearch(userId, null, null, null, null, req));
            System.out.println(api.historyWords(userId));
        }
    }
}
