package ir.norlazo.account.update;

import b.w;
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
        private w.b_2 marketerId;
        private w.b_2 imageType;
        private w.b_2 image;

        @Builder
        public UploadImageEntity(w.b_2 marketerId, w.b_2 imageType, w.b_2 image) {
            this.marketerId = marketerId;
            this.imageType = imageType;
            this.image = image;
        }
    }
}
