package com.zx.a2_melvatec.core.event;

//刷新上传下载数据
public class UploadInfo {}
