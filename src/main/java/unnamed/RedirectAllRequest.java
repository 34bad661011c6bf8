/*
 * Holds the host name and protocol of a rule that redirects every request. The protocol is stored
 * as a ProtocolEnum, and the deprecated string accessors convert to and from its code.
 */
package unnamed;

import com.obs.services.model.ProtocolEnum;

/**
 * 重定向所有请求的规则
 *
 */
public class RedirectAllRequest
{
    private String hostName;
    
    private ProtocolEnum redirectProtocol;

    /**
     * 重定向的主机名
     */
    public String getHostName()
    {
        return hostName;
    }
    
    /**
     * 重定向协议
     */
    @Deprecated
    public String getProtocol()
    {
        // With no protocol set this returns null and does not call getCode.
        return redirectProtocol != null ? redirectProtocol.getCode() : null;
    }

    public ProtocolEnum getRedirectProtocol() {
        return redirectProtocol;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }
    
    @Deprecated
    public void setProtocol(String protocol)
    {
        // The string is mapped through ProtocolEnum.getValueFromCode, so an unknown code gets
        // whatever that lookup returns.
        this.redirectProtocol = ProtocolEnum.getValueFromCode(protocol);
    }

    public void setRedirectProtocol(ProtocolEnum redirectProtocol) {
        this.redirectProtocol = redirectProtocol;
    }

    @Override
    public String toString()
    {
        return "RedirectAllRequest [protocol=" + redirectProtocol + ", hostName=" + hostName + "]";
    }
}
