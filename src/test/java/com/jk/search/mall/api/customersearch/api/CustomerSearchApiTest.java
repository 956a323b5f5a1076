/*
 * Runs CustomerSearchApi end to end. start() boots SearchKeeperStandIn on a free port, then a
 * non-web CustomerSearchExample context whose Feign client is pointed at that port by a discovery
 * property. Every test calls through that one static client and checks the answers against the
 * fixed pharmacies P1 and P2 and the goods S1 to S5. Both contexts live for the whole class, so
 * history and dislikes kept in server memory carry across tests; each test that writes them uses
 * users that no other test touches.
 */
package com.jk.search.mall.api.customersearch.api;

import static java.util.Arrays.asList;
import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jk.search.mall.api.customersearch.request.EsSearchGoodsQueryReq;
import com.jk.search.mall.api.customersearch.request.NotLikeReq;
import com.jk.search.mall.api.customersearch.request.RecommondQueryReq;
import com.jk.search.mall.api.customersearch.request.SearchStoreQueryReq;
import com.jk.search.mall.api.customersearch.response.EsSearchGoodsResp;
import com.jk.search.mall.api.customersearch.response.EsSearchPharmacyResp;
import com.jk.search.mall.api.customersearch.response.PharmacyAndGoodsResp;
import com.jk.search.mall.example.CustomerSearchExample;
import com.jk.search.mall.searchkeeper.SearchKeeperStandIn;
import com.jk.search.mall.api.customersearch.response.RecommonGoodsResp;
import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.common.api.PageResponse;
import feign.FeignException;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.function.Executable;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * This extension lets a test take a CapturedOutput parameter that holds everything printed while
 * that test runs.
 */
@ExtendWith(OutputCaptureExtension.class)
class CustomerSearchApiTest {

    static ConfigurableApplicationContext service;
    static String serviceUri;
    static CustomerSearchApi api;

    @BeforeAll
    static void start() {
        // Port 0 makes Spring Boot pick a free port, which is read back from local.server.port.
        service = new SpringApplicationBuilder(SearchKeeperStandIn.class).run("--server.port=0");
        // Passed as a command-line property, this lists the server as instance 0 of
        // ddjk-service-bigdata-searchkeeper for the simple discovery client; the example test
        // reuses the same string.
        serviceUri = "--spring.cloud.discovery.client.simple.instances.ddjk-service-bigdata-searchkeeper[0].uri=http://localhost:"
                + service.getEnvironment().getProperty("local.server.port");
        // NONE keeps this context from starting a web server of its own; only the Feign proxy is
        // taken from it.
        ConfigurableApplicationContext client = new SpringApplicationBuilder(CustomerSearchExample.class).web(WebApplicationType.NONE).run(serviceUri);
        api = client.getBean(CustomerSearchApi.class);
    }

    /**
     * Coordinates are left null, and the arguments follow the field order of
     * EsSearchGoodsQueryReq, which the all-args constructor uses.
     */
    static EsSearchGoodsQueryReq query(String keyword, String pharmacyId, int pageNo, int pageSize) {
        return new EsSearchGoodsQueryReq(keyword, pharmacyId, null, null, pageNo, pageSize);
    }

    /**
     * Reduces the goods to their skuIds, so lists are compared by ID alone.
     */
    static List<String> skus(List<EsSearchGoodsResp> goods) {
        return goods.stream().map(EsSearchGoodsResp::getSkuId).collect(Collectors.toList());
    }

    @Test
    void exampleSearchesThenPrintsTheHistory(CapturedOutput output) {
        // The arguments are the keyword, user 7 and the URI; main opens and closes its own
        // context.
        CustomerSearchExample.main(new String[] {"感冒", "7", serviceUri});
        // 感冒 matches S1 at P1 and S2 at P2, so the printed grouping shows P2 with S2; data=[感冒] is
        // the history printed afterwards.
        assertThat(output).contains("pharmacyId=P2, pharmacyName=仁和药房, goodsList=[EsSearchGoodsResp(skuId=S2")
                .contains("data=[感冒]");
    }

    @Test
    void scanGoodsPagesTheGoodsOfTheScannedDrug() {
        // D1 matches S1 and S2; page 2 of size 1 starts at (2-1)*1=1, so the total is 2 and only
        // S2 is returned.
        PageResponse<EsSearchGoodsResp> page = api.scanGoods("121.47", "31.23", "ut", new String[] {"app"}, query("D1", null, 2, 1)).getData();
        assertEquals(2L, page.getTotal());
        assertEquals(asList("S2"), skus(page.getPageData()));
    }

    @Test
    void keywordSearchKeepsHistoryPerUserUntilDeleted() {
        // Only keywordSearch with a non-null userId records history.
        api.keywordSearch(11L, null, null, "ut", null, query("感冒", null, 1, 10));
        api.keywordSearch(11L, null, null, null, null, query("维生素", null, 1, 10));
        // History keeps the search order, and user 12 never searched, so that user's list is
        // empty.
        assertEquals(asList("感冒", "维生素"), api.historyWords(11L).getData());
        assertEquals(asList(), api.historyWords(12L).getData());
        // The call returns the number of words removed, here 2.
        assertEquals(2, api.delAllHistoryWords(11L).getData());
        assertEquals(asList(), api.historyWords(11L).getData());
    }

    @Test
    void associationWordsAreTheDistinctMatchingNames() {
        // S1 and S2 share this name, and distinct keeps one copy.
        assertEquals(asList("感冒灵颗粒"), api.associationWords(1L, "感冒").getData().getWords());
    }

    @Test
    void notLikeTakesTheItemOutOfEveryRecommendationFeedOfThatUser() {
        // P1 sells S1, S3 and S4 in that order, and pageSize 2 takes the first two that are not
        // disliked.
        RecommondQueryReq req = new RecommondQueryReq("P1", 2);
        api.notLike(new NotLikeReq("u1", 0, "S1"));
        for (BaseResponse<RecommonGoodsResp> feed : asList(api.recommendDrugs("u1", null, null, req),
                api.recommondList("u1", null, null, req), api.oftenToBuyDrugs(1L, "u1", null, null, req),
                api.topService(1L, "u1", null, null, req), api.guessYourNeedAll("u1", null, null, 1L, req),
                api.everybodyGroupwork("u1", null, null, req), api.noticeGroupwork("u1", null, null, req))) {
            assertEquals(asList("S3", "S4"), skus(feed.getData().getGoodsList()));
        }
        // u2 has no dislikes, so that user still sees S1.
        assertEquals(asList("S1", "S3"), skus(api.recommondList("u2", null, null, req).getData().getGoodsList()));
    }

    @Test
    void searchAndSearchCouponMatchTheKeywordWithinThePharmacy() {
        // Within P2 only S2 matches, and the total counts the matches before paging.
        PageResponse<EsSearchGoodsResp> page = api.search(1L, null, null, null, null, query("感冒", "P2", 1, 10)).getData();
        assertEquals(1L, page.getTotal());
        assertEquals(asList("S2"), skus(page.getPageData()));
        // Without a pharmacy both matches come back, unpaged.
        assertEquals(asList("S1", "S2"), skus(api.searchCoupon(1L, null, null, null, null, query("感冒", null, 1, 10)).getData().getGoodsList()));
    }

    @Test
    void pharmaciesArePagedListedWithTheirGoodsAndFoundById() {
        // With two pharmacies, page 2 of size 1 yields the second one, P2.
        PageResponse<EsSearchPharmacyResp> page = api.searchOneHour("ut", null, query(null, null, 2, 1)).getData();
        assertEquals(2L, page.getTotal());
        assertEquals("仁和药房", page.getPageData().get(0).getPharmacyName());
        // Every good is grouped by pharmacy, and P1 comes first.
        assertEquals(asList("S1", "S3", "S4"), skus(api.nearBy(query(null, null, 1, 10), null, null).getData().getPageData().get(0).getGoodsList()));
        // P9 matches no pharmacy and is dropped.
        assertEquals(asList(new EsSearchPharmacyResp("P2", "仁和药房")),
                api.getPharmacyListByIds(new SearchStoreQueryReq(asList("P2", "P9")), null, null).getData());
    }

    @Test
    void searchOneHourClassListsCategoriesOrSearchesWithinThePharmacy() {
        // An empty keyword lists P2's distinct categories; 维生素 matches S4 and S5, but only S5 is
        // sold at P2.
        assertEquals(asList("感冒用药", "维生素"), api.searchOneHourClass(null, null, null, null, query("", "P2", 1, 10)).getData().getClassList());
        assertEquals(asList("S5"), skus(api.searchOneHourClass(null, null, null, null, query("维生素", "P2", 1, 10)).getData().getGoodsList()));
    }

    @Test
    void skuQueryReturnsEveryPharmacyThatSellsTheDrugs() {
        // D1 and D4 are sold as S1, S2 and S5, in goods order; the other arguments do not narrow
        // the result.
        List<PharmacyAndGoodsResp> found = api.recommondPharmacyAndGoodsResp("D1,D4", "121.47", "31.23", "1", "P1", "S1", "app").getData();
        assertEquals(3, found.size());
        // The price is written 29.00 because the generated equals compares BigDecimal scale.
        assertEquals(new PharmacyAndGoodsResp("P2", "S5", new BigDecimal("29.00"), 60), found.get(2));
    }

    static void assertRefused(Executable call) {
        // Feign throws FeignException on an error status; this checks that the status was 400.
        assertEquals(400, assertThrows(FeignException.class, call).status());
    }

    @Test
    void invalidBodyMissingHeaderAndMissingParameterAreRefused() {
        // pageNo 0 breaks @Min(1); the next two calls pass null for userId and for storeId.
        assertRefused(() -> api.search(null, null, null, null, null, query("感冒", null, 0, 10)));
        assertRefused(() -> api.associationWords(null, "感冒"));
        assertRefused(() -> api.recommondPharmacyAndGoodsResp("D1", "121.47", "31.23", "1", null, "S1", "app"));
    }
}
