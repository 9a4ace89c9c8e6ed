/*
 * Builds an RPC request by wrapping each argument in its own map under the key "_requestBody". The
 * resulting array goes into a form-encoded request with the given id and operation type. An empty
 * args array gives an empty request-data array.
 */
package face.capture;

import com.alipay.zoloz.android.phone.mrpc.core.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BatchRequestBuilder extends RpcRequestFactory {
    public BatchRequestBuilder(Config config) {
        super(config);
    }

    @Override
    public final RpcRequest createRequest(int id, String operationType, Object[] args) {
        ArrayList<Object> requestData = new ArrayList();

        for (Object map : args) {
            Map<String, Object> temp = new HashMap();
            temp.put("_requestBody", map);
            requestData.add(temp);
        }

        Object[] objs = requestData.toArray();
        return new FormEncodedRequest(id, operationType, objs);
    }
}
