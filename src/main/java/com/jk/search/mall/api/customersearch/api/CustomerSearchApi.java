/*
 * Declares a Spring Cloud OpenFeign client for the customer-facing search service. Each method
 * becomes an HTTP request to the named remote service under one shared base path, and the reply is
 * decoded into a BaseResponse wrapper. Callers pass user, location, token and channel context as
 * request headers. The query itself goes as a JSON body, or as query parameters for
 * associationWords and the store-recommendation call. No state is kept between calls, so the
 * methods can be invoked in any order. The Swagger annotations only document each endpoint and do
 * not change how requests are sent.
 */
package com.jk.search.mall.api.customersearch.api;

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

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Feign name picks the remote service to call, and the path is prefixed to every mapping
 * below. For example, scanGoods resolves to /mall/search/customerSearch/scanGoods.
 */
@Api(tags = "用户端：搜索操作")
@FeignClient(name = "ddjk-service-bigdata-searchkeeper", path = "/mall/search/customerSearch")
public interface CustomerSearchApi {

    @ApiOperation(value = "扫一扫查询药品信息(分页)", notes = "扫一扫查询药品信息(分页)", httpMethod = "POST")
    @PostMapping("/scanGoods")
    BaseResponse<PageResponse<EsSearchGoodsResp>> scanGoods(@RequestHeader(name = "jk-user-lon", required = false) String userLon,
                                                            @RequestHeader(name = "jk-user-lat", required = false) String userLat,
                                                            @RequestHeader(name = "ut", required = false) String ut,
                                                            @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                            @RequestBody @Valid EsSearchGoodsQueryReq req);

    /**
     * The mapping has no leading slash, but Spring Cloud OpenFeign still joins it to the base path
     * as /mall/search/customerSearch/recommendDrugs. Only uid, ut and channel codes accompany the
     * recommendation body.
     */
    @ApiOperation(value = "推荐用药", notes = "推荐用药", httpMethod = "POST")
    @PostMapping(value = "recommendDrugs")
    BaseResponse<RecommonGoodsResp> recommendDrugs(@RequestHeader(required = false, name = "uid") String uid,
                                                   @RequestHeader(name = "ut", required = false) String ut,
                                                   @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                   @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * Has the same headers, request type and RecommonGoodsResp result as recommendDrugs. Callers
     * get a different recommendation list only by the endpoint they invoke.
     */
    @ApiOperation(value = "其他推荐", notes = "其他推荐", httpMethod = "POST")
    @PostMapping(value = "recommondList")
    BaseResponse<RecommonGoodsResp> recommondList(@RequestHeader(required = false, name = "uid") String uid,
                                                  @RequestHeader(required = false, name = "ut") String ut,
                                                  @RequestHeader(required = false, name = "channelSearchCode") String[] channelSearchCode,
                                                  @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * Adds the numeric current_user_id header alongside the string uid, so a caller that holds
     * both identifiers passes them separately. All four headers are optional.
     */
    @ApiOperation(value = "常购药品", notes = "常购药品", httpMethod = "POST")
    @PostMapping(value = "oftenToBuyDrugs")
    BaseResponse<RecommonGoodsResp> oftenToBuyDrugs(@RequestHeader(name = "current_user_id", required = false) Long currentUserId,
                                                    @RequestHeader(required = false, name = "uid") String uid,
                                                    @RequestHeader(required = false, name = "ut") String ut,
                                                    @RequestHeader(required = false, name = "channelSearchCode") String[] channelSearchCode,
                                                    @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * Uses the same header set and parameter order as oftenToBuyDrugs, and the same request and
     * response types. Only the endpoint path differs.
     */
    @ApiOperation(value = "精选服务", notes = "精选服务", httpMethod = "POST")
    @PostMapping(value = "topService")
    BaseResponse<RecommonGoodsResp> topService(@RequestHeader(name = "current_user_id", required = false) Long currentUserId,
                                               @RequestHeader(required = false, name = "uid") String uid,
                                               @RequestHeader(required = false, name = "ut") String ut,
                                               @RequestHeader(required = false, name = "channelSearchCode") String[] channelSearchCode,
                                               @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * Takes the same headers as oftenToBuyDrugs but in a different parameter order, with
     * current_user_id fourth rather than first. Callers must follow this order rather than that of
     * its sibling methods.
     */
    @ApiOperation(value = "猜你喜欢或需求(包含文章)", notes = "猜你喜欢或需求(包含文章)", httpMethod = "POST")
    @PostMapping(value = "guessYourNeedAll")
    BaseResponse<RecommonGoodsResp> guessYourNeedAll(@RequestHeader(required = false, name = "uid") String uid,
                                                     @RequestHeader(required = false, name = "ut") String ut,
                                                     @RequestHeader(required = false, name = "channelSearchCode") String[] channelSearchCode,
                                                     @RequestHeader(name = "current_user_id", required = false) Long currentUserId,
                                                     @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * A GET whose search text goes in the keyWords query parameter. The current_user_id header is
     * declared without required=false, so the annotation default makes it required, unlike most
     * headers in this client.
     */
    @ApiOperation(value = "搜索词联想", notes = "搜索词联想", httpMethod = "GET")
    @GetMapping("/associationWords")
    BaseResponse<AssociationWordsResp> associationWords(@RequestHeader(name = "current_user_id") Long userId,
                                                        @RequestParam("keyWords") String keyWords);


    /**
     * The main keyword search takes the full context: optional user id, coordinates, token and
     * channel codes, plus a validated body. It returns a single SearchSkuResp rather than a
     * PageResponse.
     */
    @ApiOperation(value = "首页搜索商品主接口 ", notes = "首页搜索商品药店分组接口", httpMethod = "POST")
    @PostMapping("/keywordSearch")
    BaseResponse<SearchSkuResp> keywordSearch(@RequestHeader(name = "current_user_id", required = false) Long userId,
                                              @RequestHeader(name = "jk-user-lon", required = false) String userLon,
                                              @RequestHeader(name = "jk-user-lat", required = false) String userLat,
                                              @RequestHeader(name = "ut", required = false) String ut,
                                              @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                              @RequestBody @Valid EsSearchGoodsQueryReq req);

    /**
     * Has no body or parameters, so the user is identified only by the optional current_user_id
     * header. The result is a plain list of past search words.
     */
    @ApiOperation(value = "搜索历史记录", notes = "搜索记录", httpMethod = "GET")
    @GetMapping("/historyWords")
    BaseResponse<List<String>> historyWords(@RequestHeader(name = "current_user_id", required = false) Long userId);

    /**
     * The user whose history is deleted comes from a current_user_id header that is required by
     * the annotation default. The Swagger annotation omits httpMethod, but the POST mapping alone
     * fixes the verb sent. The payload is an Integer.
     */
    @ApiOperation(value = "删除用户所有搜索历史记录 ", notes = "删除用户所有搜索记录")
    @PostMapping("/history/delete")
    BaseResponse<Integer> delAllHistoryWords(@RequestHeader(name = "current_user_id") Long userId);

    /**
     * Sends only a NotLikeReq body with no headers, so any user or item identity must travel
     * inside that request object. The raw BaseResponse carries no typed payload.
     */
    @ApiOperation(value = "商品/文章不喜欢", notes = "商品/文章不喜欢", httpMethod = "POST")
    @PostMapping("/notLike")
    BaseResponse notLike(@RequestBody NotLikeReq notLikeReq);

    @ApiOperation(value = "一小时达药店列表", notes = "一小时达药店列表", httpMethod = "POST")
    @PostMapping("searchOneHour")
    BaseResponse<PageResponse<EsSearchPharmacyResp>> searchOneHour(@RequestHeader(name = "ut", required = false) String ut,
                                                                   @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                                   @RequestBody EsSearchGoodsQueryReq esSearchGoodsQueryReq);

    /**
     * Has exactly the same parameter list as keywordSearch but returns a page of
     * EsSearchGoodsResp. The endpoint chosen, not the arguments, decides the result shape.
     */
    @ApiOperation(value = "一小时达首页，分类页搜索 ", notes = "一小时达首页，分类页搜索接口", httpMethod = "POST")
    @PostMapping("/search")
    BaseResponse<PageResponse<EsSearchGoodsResp>> search(@RequestHeader(name = "current_user_id", required = false) Long userId,
                                                         @RequestHeader(name = "jk-user-lon", required = false) String userLon,
                                                         @RequestHeader(name = "jk-user-lat", required = false) String userLat,
                                                         @RequestHeader(name = "ut", required = false) String ut,
                                                         @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                         @RequestBody @Valid EsSearchGoodsQueryReq req);

    @ApiOperation(value = "一小时达药店内分类列表查询，一小时达药店内查询", notes = "一小时达药店分类列表查询，一小时达药店内查询", httpMethod = "POST")
    @PostMapping("/searchOneHourClass")
    BaseResponse<OneHourClassResp> searchOneHourClass(@RequestHeader(name = "jk-user-lon", required = false) String userLon,
                                                      @RequestHeader(name = "jk-user-lat", required = false) String userLat,
                                                      @RequestHeader(name = "ut", required = false) String ut,
                                                      @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                      @RequestBody EsSearchGoodsQueryReq req);

    //===========================================优惠券与促销商品==========
    @ApiOperation(value = "优惠券促销商品聚合页", notes = "优惠券促销商品聚合页", httpMethod = "POST")
    @PostMapping("/searchCoupon")
    BaseResponse<SearchCouponResp> searchCoupon(@RequestHeader(name = "current_user_id", required = false) Long userId,
                                                @RequestHeader(name = "jk-user-lon", required = false) String userLon,
                                                @RequestHeader(name = "jk-user-lat", required = false) String userLat,
                                                @RequestHeader(name = "ut", required = false) String ut,
                                                @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                @RequestBody @Valid EsSearchGoodsQueryReq req);

    /**
     * This group-buy aggregation reuses the recommendation request and response types. It sends
     * only the uid, ut and channel headers.
     */
    @ApiOperation(value = "拼团首页大家都在拼聚合搜索", notes = "拼团首页大家都在拼聚合搜索", httpMethod = "POST")
    @PostMapping(value = "everybodyGroupwork")
    BaseResponse<RecommonGoodsResp> everybodyGroupwork(@RequestHeader(required = false, name = "uid") String uid,
                                                       @RequestHeader(required = false, name = "ut") String ut,
                                                       @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                       @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * Has the same signature as everybodyGroupwork, and only the path differs. Calling the wrong
     * one still succeeds in type terms but returns the other list.
     */
    @ApiOperation(value = "拼团首页二十四小时预告聚合搜索", notes = "拼团首页二十四小时预告聚合搜索", httpMethod = "POST")
    @PostMapping(value = "noticeGroupwork")
    BaseResponse<RecommonGoodsResp> noticeGroupwork(@RequestHeader(required = false, name = "uid") String uid,
                                                    @RequestHeader(required = false, name = "ut") String ut,
                                                    @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode,
                                                    @RequestBody RecommondQueryReq recommondQueryReq);

    /**
     * 查询附近店铺
     */
    @ApiOperation(value = "附近药店聚合接口", notes = "附近药店聚合接口")
    @PostMapping(value = "nearBy")
    BaseResponse<PageResponse<PharmacyResp>> nearBy(@RequestBody EsSearchGoodsQueryReq req,
                                                    @RequestHeader(required = false, name = "ut") String ut,
                                                    @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode);

    /**
     * 根据药店idList 获取药店信息
     */
    @ApiOperation(value = "根据药店id列表获取药店信息", notes = "根据药店id列表获取药店信息")
    @PostMapping(value = "getPharmacyListByIds")
    BaseResponse<List<EsSearchPharmacyResp>> getPharmacyListByIds(@RequestBody SearchStoreQueryReq queryReq,
                                                                  @RequestHeader(required = false, name = "ut") String ut,
                                                                  @RequestHeader(name = "channelSearchCode", required = false) String[] channelSearchCode);
    /**
     * 获取标品推荐药店
     */
    @ApiOperation(value = "蚂蚁项目药品店铺推荐接口", notes = "根据候选标品列表 + 用户经纬度     + 配送方式，获取匹配度最高的药店和药店内可售的sku id，价格，库存等", httpMethod = "POST")
    @PostMapping(value = "/item/push/sku-query")
    BaseResponse<List<PharmacyAndGoodsResp>> recommondPharmacyAndGoodsResp(@RequestParam String drugIds,
                                                                           @RequestParam String lon,
                                                                           @RequestParam String lat,
                                                                           @RequestParam String deliveryMode,
                                                                           @RequestParam String storeId,
                                                                           @RequestParam String skuId,
                                                                           @RequestParam String channelCode);

}
