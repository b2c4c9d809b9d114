/*
 * Declares Retrofit endpoints that return coroutine Deferred results, each taking the full request
 * address through @Url, so callers build every URL themselves. Because results are wrapped in
 * Response, the status code and error body stay available and non-success replies must be checked
 * by the caller. GET calls fetch archives, live and blog lists, search results, haram lists and
 * details, and the init config; POST calls report likes, download hits, online presence and
 * contact messages.
 */
package com.drariza.heyatonline.network;

import com.drariza.heyatonline.data.Archive;
import com.drariza.heyatonline.data.BlogPostModel;
import com.drariza.heyatonline.data.HaramModel;
import com.drariza.heyatonline.data.HeyatModel;
import com.drariza.heyatonline.data.response.OnlineUserCount;
import com.drariza.heyatonline.data.response.ResponseBody;
import com.drariza.heyatonline.data.send.ContactUs;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Deferred<Response<Archive.DetailModel>> getArchiveDetailAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.ArchiveList>> getArchiveAsync(
            @Url String url
    );
    @GET
    Deferred<Response<HeyatModel.Detail>> getHeyatDetailAsync(
            @Url String url
    );
    @POST
    Deferred<Response<ResponseBody.LikeHeyat>> likeHeyatAsync(
            @Url String url
    );
    /**
     * Void body: only the status in the Response tells the caller whether the hit was recorded.
     */
    @POST
    Deferred<Response<Void>> sendDownloadHitAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.InitConfig>> getInitConfigAsync(
            @Url String url
    );
    /**
     * A POST that also returns a body, the online user count.
     */
    @POST
    Deferred<Response<OnlineUserCount>> reportUserIsOnlineAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.ArchiveLoadMore>> getArchiveLoadMoreAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.LiveList>> getLiveLoadMoreAsync(
            @Url String url
    );
    /**
     * The ContactUs object becomes the request body through whichever converter the Retrofit
     * instance was built with.
     */
    @POST
    Deferred<Response<Void>> postContactUsAsync(
            @Url String url,
            @Body ContactUs content

    );
    @GET
    Deferred<Response<ResponseBody.LiveFirstRequest>> getLiveAsync(
            @Url String url
    );
    @GET
    Deferred<Response<BlogPostModel.Detail>> getBlogPostDetailAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.SearchResult>> getSearchResultAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.BlogTabs>> getBlogTabsAsync(
            @Url String url
    );
    @GET
    Deferred<Response<ResponseBody.BlogPostsList>> getBlogPostsAsync(
            @Url String url
    );

    /**
     * Unlike the others, this decodes a top-level array straight into a List rather than a wrapper
     * object.
     */
    @GET
    Deferred<Response<List<HaramModel.List>>> getHaramsListAsync(
            @Url String url
    );

    @GET
    Deferred<Response<HaramModel.Detail>> getHaramOnlineDetailAsync(
            @Url String url
    );


}
