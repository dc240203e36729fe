/*
 * Uploads an image through the Api as an Observable use case whose result is an untyped Response.
 * Callers assemble an UploadImageEntity from three multipart parts: the marketer id, the image
 * type and the image body. interact forwards that entity unchanged to api.uploadImage.
 */
package ir.norlazo.account.update;

import okhttp3.MultipartBody;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class UploadImage extends ObservableUseCase<Response, UploadImage.UploadImageEntity> {

    public UploadImage(UseCaseExecutor useCases, PostExecutionThread postThread, Api api) {
        super(useCases, postThread, api);
    }

    @Override
    protected Observable<Response> interact(UploadImageEntity uploadImageEntity) {
        return api.uploadImage(uploadImageEntity);
    }

    @Data
    public static class UploadImageEntity{
        /**
         * All three are prebuilt MultipartBody.Part values, so the caller must encode and name
         * each form field before building this entity.
         */
        private MultipartBody.Part marketerId;
        private MultipartBody.Part imageType;
        private MultipartBody.Part image;

        @Builder
        public UploadImageEntity(MultipartBody.Part marketerId, MultipartBody.Part imageType, MultipartBody.Part image) {
            this.marketerId = marketerId;
            this.imageType = imageType;
            this.image = image;
        }
    }
}
