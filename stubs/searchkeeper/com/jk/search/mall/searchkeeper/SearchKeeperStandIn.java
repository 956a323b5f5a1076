/*
 * Stand-in of the searchkeeper service, which can't be had here: a Spring Boot application that
 * serves CustomerSearchApi's own mappings and answers from a few pharmacies and goods held in
 * memory. Port 8080 unless server.port says otherwise.
 */
package com.jk.search.mall.searchkeeper;

import com.jk.search.mall.api.customersearch.api.CustomerSearchApi;
import com.jk.search.mall.api.customersearch.request.EsSearchGoodsQueryReq;
import com.jk.search.mall.api.customersearch.request.NotLikeReq;
import com.jk.search.mall.api.customersearch.request.RecommondQueryReq;
import com.jk.search.mall.api.customersearch.request.SearchStoreQueryReq;
import com.jk.search.mall.api.customersearch.response.AssociationWordsResp;
import com.jk.search.mall.api.customersearch.response.EsSearchGoodsResp;
import com.jk.search.mall.api.customersearch.response.EsSearchPharmacyResp;
import com.jk.search.mall.api.customersearch.response.OneHourClassResp;
import com.jk.search.mall.api.customersearch.response.PharmacyAndGoodsResp;
import com.jk.search.mall.api.customersearch.response.PharmacyResp;
import com.jk.search.mall.api.customersearch.response.RecommonGoodsResp;
import com.jk.search.mall.api.customersearch.response.SearchCouponResp;
import com.jk.search.mall.api.customersearch.response.SearchSkuResp;
import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.common.api.PageResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
@RequestMapping("/mall/search/customerSearch")
public class SearchKeeperStandIn implements CustomerSearchApi {

    private static final List<EsSearchPharmacyResp> PHARMACIES = Arrays.asList(
            new EsSearchPharmacyResp("P1", "康泰大药房"), new EsSearchPharmacyResp("P2", "仁和药房"));

    private static final List<EsSearchGoodsResp> GOODS = Arrays.asList(
            new EsSearchGoodsResp("S1", "D1", "感冒灵颗粒", "P1", "感冒用药", new BigDecimal("15.80"), 100),
            new EsSearchGoodsResp("S2", "D1", "感冒灵颗粒", "P2", "感冒用药", new BigDecimal("16.50"), 50),
            new EsSearchGoodsResp("S3", "D2", "布洛芬缓释胶囊", "P1", "感冒用药", new BigDecimal("12.00"), 30),
            new EsSearchGoodsResp("S4", "D3", "维生素C片", "P1", "维生素", new BigDecimal("5.50"), 200),
            new EsSearchGoodsResp("S5", "D4", "维生素E软胶囊", "P2", "维生素", new BigDecimal("29.00"), 60));

    private final Map<Long, List<String>> history = new ConcurrentHashMap<>();

    private final Map<String, Set<String>> notLiked = new ConcurrentHashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(SearchKeeperStandIn.class, args);
    }

    private static List<EsSearchGoodsResp> goods(Predicate<EsSearchGoodsResp> filter) {
        return GOODS.stream().filter(filter).collect(Collectors.toList());
    }

    private static List<EsSearchGoodsResp> named(EsSearchGoodsQueryReq req) {
        return goods(g -> g.getSkuName().contains(req.getKeyword())
                && (req.getPharmacyId() == null || g.getPharmacyId().equals(req.getPharmacyId())));
    }

    private static List<PharmacyResp> byPharmacy(List<EsSearchGoodsResp> goods) {
        return PHARMACIES.stream().map(p -> new PharmacyResp(p.getPharmacyId(), p.getPharmacyName(), goods.stream()
                        .filter(g -> g.getPharmacyId().equals(p.getPharmacyId())).collect(Collectors.toList())))
                .filter(p -> !p.getGoodsList().isEmpty()).collect(Collectors.toList());
    }

    private static <T> PageResponse<T> page(List<T> list, EsSearchGoodsQueryReq req) {
        int from = Math.min((req.getPageNo() - 1) * req.getPageSize(), list.size());
        return new PageResponse<>(req.getPageNo(), req.getPageSize(), (long) list.size(),
                list.subList(from, Math.min(from + req.getPageSize(), list.size())));
    }

    private BaseResponse<RecommonGoodsResp> recommend(String uid, RecommondQueryReq req) {
        Set<String> disliked = notLiked.getOrDefault(String.valueOf(uid), Collections.emptySet());
        return BaseResponse.success(new RecommonGoodsResp(GOODS.stream()
                .filter(g -> req.getPharmacyId() == null || g.getPharmacyId().equals(req.getPharmacyId()))
                .filter(g -> !disliked.contains(g.getSkuId()))
                .limit(req.getPageSize()).collect(Collectors.toList())));
    }

    @Override
    public BaseResponse<PageResponse<EsSearchGoodsResp>> scanGoods(String userLon, String userLat, String ut,
                                                                   String[] channelSearchCode, EsSearchGoodsQueryReq req) {
        return BaseResponse.success(page(goods(g -> g.getDrugId().equals(req.getKeyword())), req));
    }

    @Override
    public BaseResponse<RecommonGoodsResp> recommendDrugs(String uid, String ut, String[] channelSearchCode,
                                                          RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> recommondList(String uid, String ut, String[] channelSearchCode,
                                                         RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> oftenToBuyDrugs(Long currentUserId, String uid, String ut,
                                                           String[] channelSearchCode, RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> topService(Long currentUserId, String uid, String ut,
                                                      String[] channelSearchCode, RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> guessYourNeedAll(String uid, String ut, String[] channelSearchCode,
                                                            Long currentUserId, RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<AssociationWordsResp> associationWords(Long userId, String keyWords) {
        return BaseResponse.success(new AssociationWordsResp(GOODS.stream().map(EsSearchGoodsResp::getSkuName)
                .filter(name -> name.contains(keyWords)).distinct().collect(Collectors.toList())));
    }

    @Override
    public BaseResponse<SearchSkuResp> keywordSearch(Long userId, String userLon, String userLat, String ut,
                                                     String[] channelSearchCode, EsSearchGoodsQueryReq req) {
        if (userId != null) {
            history.computeIfAbsent(userId, id -> new ArrayList<>()).add(req.getKeyword());
        }
        return BaseResponse.success(new SearchSkuResp(byPharmacy(goods(g -> g.getSkuName().contains(req.getKeyword())))));
    }

    @Override
    public BaseResponse<List<String>> historyWords(Long userId) {
        return BaseResponse.success(userId == null ? Collections.emptyList() : history.getOrDefault(userId, Collections.emptyList()));
    }

    @Override
    public BaseResponse<Integer> delAllHistoryWords(Long userId) {
        List<String> removed = history.remove(userId);
        return BaseResponse.success(removed == null ? 0 : removed.size());
    }

    @Override
    public BaseResponse notLike(NotLikeReq notLikeReq) {
        notLiked.computeIfAbsent(notLikeReq.getUid(), uid -> ConcurrentHashMap.newKeySet()).add(notLikeReq.getItemId());
        return BaseResponse.success(null);
    }

    @Override
    public BaseResponse<PageResponse<EsSearchPharmacyResp>> searchOneHour(String ut, String[] channelSearchCode,
                                                                          EsSearchGoodsQueryReq esSearchGoodsQueryReq) {
        return BaseResponse.success(page(PHARMACIES, esSearchGoodsQueryReq));
    }

    @Override
    public BaseResponse<PageResponse<EsSearchGoodsResp>> search(Long userId, String userLon, String userLat, String ut,
                                                                String[] channelSearchCode, EsSearchGoodsQueryReq req) {
        return BaseResponse.success(page(named(req), req));
    }

    @Override
    public BaseResponse<OneHourClassResp> searchOneHourClass(String userLon, String userLat, String ut,
                                                             String[] channelSearchCode, EsSearchGoodsQueryReq req) {
        if (StringUtils.hasText(req.getKeyword())) {
            return BaseResponse.success(new OneHourClassResp(null, named(req)));
        }
        return BaseResponse.success(new OneHourClassResp(goods(g -> g.getPharmacyId().equals(req.getPharmacyId())).stream()
                .map(EsSearchGoodsResp::getCategoryName).distinct().collect(Collectors.toList()), null));
    }

    @Override
    public BaseResponse<SearchCouponResp> searchCoupon(Long userId, String userLon, String userLat, String ut,
                                                       String[] channelSearchCode, EsSearchGoodsQueryReq req) {
        return BaseResponse.success(new SearchCouponResp(named(req)));
    }

    @Override
    public BaseResponse<RecommonGoodsResp> everybodyGroupwork(String uid, String ut, String[] channelSearchCode,
                                                              RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> noticeGroupwork(String uid, String ut, String[] channelSearchCode,
                                                           RecommondQueryReq recommondQueryReq) {
        return recommend(uid, recommondQueryReq);
    }

    @Override
    public BaseResponse<PageResponse<PharmacyResp>> nearBy(EsSearchGoodsQueryReq req, String ut, String[] channelSearchCode) {
        return BaseResponse.success(page(byPharmacy(GOODS), req));
    }

    @Override
    public BaseResponse<List<EsSearchPharmacyResp>> getPharmacyListByIds(SearchStoreQueryReq queryReq, String ut,
                                                                         String[] channelSearchCode) {
        return BaseResponse.success(PHARMACIES.stream().filter(p -> queryReq.getPharmacyIds().contains(p.getPharmacyId()))
                .collect(Collectors.toList()));
    }

    @Override
    public BaseResponse<List<PharmacyAndGoodsResp>> recommondPharmacyAndGoodsResp(String drugIds, String lon, String lat,
                                                                                  String deliveryMode, String storeId,
                                                                                  String skuId, String channelCode) {
        List<String> wanted = Arrays.asList(drugIds.split(","));
        return BaseResponse.success(goods(g -> wanted.contains(g.getDrugId())).stream()
                .map(g -> new PharmacyAndGoodsResp(g.getPharmacyId(), g.getSkuId(), g.getPrice(), g.getStock()))
                .collect(Collectors.toList()));
    }
}
